// Stand-in for the host platform: JDOM 2 helpers to add and read child elements.
package kd.ebg.egf.common.utils.xml;

import org.jdom2.Element;

public class JDomUtils {
    public static Element addChild(Element parent, String name) {
        Element child = new Element(name);
        parent.addContent(child);
        return child;
    }

    public static Element addChild(Element parent, String name, String text) {
        return addChild(parent, name).setText(text);
    }

    public static Element getChildElement(Element parent, String name) {
        return parent.getChild(name);
    }

    public static String getChildText(Element parent, String name) {
        return parent.getChildText(name);
    }
}
