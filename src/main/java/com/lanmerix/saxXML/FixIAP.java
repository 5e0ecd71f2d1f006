/*
 * Plain holder for one fix-list entry as returned by SaxReadxml.saxXml: values go in through the
 * setters, the device, num_add, slot_unlock and num_count come back out through the getters, and
 * any field never set stays null.
 */
package com.lanmerix.saxXML;

public class FixIAP {
	private String device;
	private String os_version;
	private String num_add;
	private String slot_unlock;
	private String package_name;
	private String num_count;

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setOS_Version(String os_version) {
		this.os_version = os_version;
	}

	public String getNum_Add() {
		return num_add;
	}

	public void setNum_Add(String num_add) {
		this.num_add = num_add;
	}

	public String getSlot_Unlock() {
		return slot_unlock;
	}

	public void setSlot_Unlock(String slot_unlock) {
		this.slot_unlock = slot_unlock;
	}

	public void setpackage_name(String package_name) {
		this.package_name = package_name;
	}

	public String getNum_Count() {
		return num_count;
	}

	public void setNum_Count(String num_count) {
		this.num_count = num_count;
	}
}
