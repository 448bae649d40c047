/*
 * Builds the frame of a request to the bank: the root element ap with the biz code in CCTransCode
 * and the request's date and time, and turns a finished tree into the message text.
 */
package kd.ebg.note.banks.abc.dc.service;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class ABC_DC_Packer {
    public static Element createABCRoot4New(String bizCode) {
        LocalDateTime now = LocalDateTime.now();
        Element root = new Element("ap");
        JDomUtils.addChild(root, "CCTransCode", bizCode);//交易代码
        JDomUtils.addChild(root, "ReqDate", LocalDateUtil.formatDate(now.toLocalDate()));//请求日期
        JDomUtils.addChild(root, "ReqTime", now.format(DateTimeFormatter.ofPattern("HHmmss")));//请求时间
        return root;
    }

    public static String covert2ABCMessage(Element root) {
        return new XMLOutputter(Format.getCompactFormat()).outputString(new Document(root));
    }
}
