/*
 * Reads a whole XML stream in one synchronous pass and returns the FixIAP list built by an
 * XMLContentHandler; malformed input surfaces as a SAXException.
 */
package com.lanmerix.saxXML;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class SaxReadxml {

	public static List<FixIAP> saxXml(InputStream input) throws ParserConfigurationException, SAXException,
			IOException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Namespace awareness makes SAX pass local element names to the handler.
		factory.setNamespaceAware(true);
		XMLContentHandler handler = new XMLContentHandler();
		factory.newSAXParser().parse(input, handler);
		return handler.getFixIAPs();
	}
}
