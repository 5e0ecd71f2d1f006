/*
 * A SAX handler that builds one FixIAP per fix_info element. startElement opens a new FixIAP and
 * records the current element name. characters stores text into the field that matches that name.
 * endElement adds the finished FixIAP to the list. The list is recreated at startDocument, so it
 * holds only the latest document's entries.
 */
package com.lanmerix.saxXML;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLContentHandler extends DefaultHandler {

	private List<FixIAP> fixiaps;
	private FixIAP fixiap;
	private String tempStr;

	public List<FixIAP> getFixIAPs() {
		return fixiaps;
	}

	public void setFixIAPs(List<FixIAP> fixiaps) {
		this.fixiaps = fixiaps;
	}

	private static final String IDSTRING = "fix_info";
	private static final String DEVICE_CHECK = "device_check";
	private static final String OS_VERSION = "os_version";
	private static final String NUM_ADD = "num_add";
	private static final String SLOT_UNLOCK = "slot_unlock";
	private static final String PACKAGE_NAME = "package_name";
	private static final String NUM_COUNT = "num_count";

	@Override
	public void startDocument() throws SAXException {
		fixiaps = new ArrayList<FixIAP>();
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (IDSTRING.equals(localName)) {
			this.fixiap = new FixIAP();
		}
		this.tempStr = localName;
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		// Text outside a fix_info element is ignored. Each call replaces the field's value rather
		// than appending to it.
		if (this.fixiap != null) {
			String valueString = new String(ch, start, length);
			if (DEVICE_CHECK.equals(tempStr)) {
				fixiap.setDevice(valueString);
			} else if (OS_VERSION.equals(tempStr)) {
				fixiap.setOS_Version(valueString);
			} else if (NUM_ADD.equals(tempStr)) {
				fixiap.setNum_Add(valueString);
			} else if (SLOT_UNLOCK.equals(tempStr)) {
				fixiap.setSlot_Unlock(valueString);
			} else if(PACKAGE_NAME.equals(tempStr)) {
				fixiap.setpackage_name(valueString);
			} else if(NUM_COUNT.equals(tempStr)) {
				fixiap.setNum_Count(valueString);
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		
		if (IDSTRING.equals(localName) && this.fixiap != null) {
			fixiaps.add(fixiap);
			fixiap = null;
		}
		// Clearing the name stops whitespace between elements from overwriting the field that was
		// just read.
		tempStr = null;
	}
}
