/*
 * Downloads an XML list over HTTP, parses it with SaxReadxml into FixIAP entries, and looks for
 * entries whose device text contains the given android_id. For each match, it parses the entry's
 * num_add, slot_unlock and num_count strings into Ew3Activity's static fields and calls
 * ShowGetDataSuccess. If nothing matches, DeviceNotMatch is called once.
 */
package com.lanmerix.saxXML;

import android.test.AndroidTestCase;

import com.lanmerix.ew3HD.Ew3Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SaxXmlTest extends AndroidTestCase {

	public void testSaxXml(String android_id) throws ParserConfigurationException, SAXException,
			IOException {

		URL url = new URL("http://www.fixservice.example/Service/fixiap_ew3.xml");
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.connect();
        InputStream input = conn.getInputStream();
      	List<FixIAP> list = SaxReadxml.saxXml(input);
    	int Device_not_match = 1;
        for (FixIAP fixiap : list) {
            // indexOf is a substring test, so several entries can match. In that case the last
            // match's values remain, and ShowGetDataSuccess runs once per match. Non-numeric text
            // makes parseInt throw NumberFormatException.
            if(fixiap.getDevice().indexOf(android_id)>=0)
            {
              System.out.println("Check Success");
              Ew3Activity.getNum_Add = Integer.parseInt(fixiap.getNum_Add());
              Ew3Activity.getSlot_Unlock = Integer.parseInt(fixiap.getSlot_Unlock());
              Ew3Activity.getNum_Count = Integer.parseInt(fixiap.getNum_Count());
              Device_not_match = 0;
              Ew3Activity.ShowGetDataSuccess();
            }
        }
    
       if(Device_not_match ==1)
       {
    	   Ew3Activity.DeviceNotMatch();
       }
	}

}
