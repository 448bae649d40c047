/*
 * Reads a reply from the bank: the text into its root element, and the header's RespCode and
 * RespInfo into a BankResponse. A reply that is not XML throws a service exception.
 */
package kd.ebg.note.banks.abc.dc.service;

import java.io.IOException;
import java.io.StringReader;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class ABC_DC_Parser {
    public static Element parseString2Root(String rspStr) {
        try {
            return new SAXBuilder().build(new StringReader(rspStr)).getRootElement();
        } catch (JDOMException | IOException e) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("银行响应报文解析失败。%s",
                    "ABC_DC_Parser_0", "ebg-note-banks-abc-dc", new Object[0]), e.getMessage()));
        }
    }

    public static BankResponse parseHeader(Element root) {
        BankResponse rsp = new BankResponse();
        rsp.setResponseCode(JDomUtils.getChildText(root, "RespCode"));//响应码
        rsp.setResponseMessage(JDomUtils.getChildText(root, "RespInfo"));//响应信息
        return rsp;
    }
}
