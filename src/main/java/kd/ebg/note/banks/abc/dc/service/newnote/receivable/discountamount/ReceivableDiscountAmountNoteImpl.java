/*
 * Builds and reads the bank message that asks how much will actually be paid out when one
 * receivable note is discounted. pack reads the first note and the request account, puts the
 * account fields in a Cmp element and the discount amount, rate, today's date and due date in the
 * Hermes element that CommNotePacker creates, then turns the tree into the message string. parse
 * first marks every note in the request as failed. It then throws if the header code is not "0000"
 * or the returned paid amount is empty or "0". Only after both checks pass does it copy the amount
 * and interest onto the first note and mark that note successful.
 */
package kd.ebg.note.banks.abc.dc.service.newnote.receivable.discountamount;

import java.time.LocalDate;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;
import kd.ebg.note.banks.abc.dc.service.ABC_DC_Packer;
import kd.ebg.note.banks.abc.dc.service.ABC_DC_Parser;
import kd.ebg.note.banks.abc.dc.service.AcntNumberHelper;
import kd.ebg.note.banks.abc.dc.service.CommNotePacker;
import kd.ebg.note.banks.abc.dc.service.newnote.receivable.QueryReceivableNoteImpl;
import kd.ebg.note.business.noteReceivable.atomic.AbstractNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.util.EBGNoteReceivableUtils;
import kd.ebg.note.common.entity.biz.status.PaymentState;
import kd.ebg.note.common.model.NoteReceivableInfo;

import org.jdom2.Element;

public class ReceivableDiscountAmountNoteImpl extends AbstractNoteReceivableImpl {
    @Override
    public int getBatchSize() {
        // Each request carries a single note, which is why pack and parse read only index 0 of the
        // note list.
        return 1;
    }

    @Override
    public Class<? extends IQueryNoteReceivable> defaultQueryClass() {
        return QueryReceivableNoteImpl.class;
    }

    @Override
    public String getDeveloper() {
        return null;
    }

    @Override
    public String getBizCode() {
        return "CQRD80";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("查询贴现需要实际支付的金额", "ReceivableDiscountAmountNoteImpl_0",
                "ebg-note-banks-abc-dc", new Object[]{});
    }

    @Override
    public boolean match(NoteReceivableInfo noteReceivableInfo) {
        return false;
    }

    @Override
    public String pack(BankNoteReceivableRequest bankNoteReceivableRequest, String tranDate) {
        NoteReceivableInfo[] receivableInfos = bankNoteReceivableRequest.getNotePayableInfosAsArray();
        BankAcnt acnt = bankNoteReceivableRequest.getAcnt();
        Element root = ABC_DC_Packer.createABCRoot4New(getBizCode());
        Element cmp = JDomUtils.addChild(root, "Cmp");
        // The account number goes through AcntNumberHelper.fixAccNoTo15Or19 before it is written,
        // while province and currency are copied from the account as they are.
        JDomUtils.addChild(cmp, "DbAccNo", AcntNumberHelper.fixAccNoTo15Or19(acnt.getAccNo()));//借方账号
        JDomUtils.addChild(cmp, "DbProv", acnt.getAreaCode());//借方省份
        JDomUtils.addChild(cmp, "DbCur", acnt.getCurrency());

        //指令体
        Element hermes = CommNotePacker.packHermes(root, "CH1003", "SCIN1020");
        // Amount and rate come from the first note only; a null amount throws NullPointerException
        // here through toString.
        JDomUtils.addChild(hermes, "DsctAmt", receivableInfos[0].getAmount().toString());//贴现金额
        JDomUtils.addChild(hermes, "DsctRt", receivableInfos[0].getDisCountRate());//贴现利率
        // The application date is the date when the message is packed, not the tranDate argument,
        // and it uses the helper's default format, while DueDt passes "yyyyMMdd" explicitly.
        JDomUtils.addChild(hermes, "DsctAppDt", LocalDateUtil.formatDate(LocalDate.now()));//贴现申请日期
        JDomUtils.addChild(hermes, "DueDt", LocalDateUtil.formatDate(receivableInfos[0].getDueDate(),"yyyyMMdd"));//到期日,格式yyyyMMdd

        return ABC_DC_Packer.covert2ABCMessage(root);
    }

    @Override
    public List<NoteReceivableInfo> parse(BankNoteReceivableRequest bankNoteReceivableRequest, String rspStr) {
        List<NoteReceivableInfo> infos = bankNoteReceivableRequest.getNoteReceivableInfos();

        Element root = ABC_DC_Parser.parseString2Root(rspStr);
        BankResponse rsp = ABC_DC_Parser.parseHeader(root);

        //设置-获取实际贴现金额失败
        EBGNoteReceivableUtils.setPaymentState(infos, PaymentState.FAIL, "", ResManager.loadKDString("获取实际贴现金额失败", "ReceivableDiscountAmountNoteImpl_1",
                "ebg-note-banks-abc-dc", new Object[0]));

        // Only the header code "0000" counts as success; any other code puts the bank's response
        // message into the thrown exception text.
        if (!"0000".equals(rsp.getResponseCode())) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询电票贴现实付金额失败。%s",
                    "ReceivableDiscountAmountNoteImpl_6", "ebg-note-banks-abc-dc", new Object[0]), rsp.getResponseMessage()));
        }

        Element hermes = JDomUtils.getChildElement(root, "Hermes");
        //任务号
        String taskId = JDomUtils.getChildText(hermes, "TaskId");
        //贴现实际支付金额
        String DsctOptAmt = JDomUtils.getChildText(hermes, "DsctOptAmt");
        //贴现实际支付利息
        String DsctInt = JDomUtils.getChildText(hermes, "DsctInt");
        //占用天数
        String RealIntDayNum = JDomUtils.getChildText(hermes, "RealIntDayNum");
        //实际到期日
        String RealDueDt = JDomUtils.getChildText(hermes, "RealDueDt");

        //设置贴现实际支付金额
        //银行可能返回一个 0 值，注意校验
        if(StringUtils.isEmpty(DsctOptAmt) || "0".equals(DsctOptAmt)){
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("查询电票贴现实付金额失败。实付总金额错误。%s",
                    "ReceivableDiscountAmountNoteImpl_7", "ebg-note-banks-abc-dc", new Object[0]), DsctOptAmt));
        }
        // Paid amount and interest are stored as the strings the bank returned, with no number
        // conversion.
        infos.get(0).setDisCountAmount(DsctOptAmt);
        infos.get(0).setInterest(DsctInt);

        //设置-成功
        EBGNoteReceivableUtils.setPaymentState(infos.get(0), PaymentState.SUCCESS, "", ResManager.loadKDString("获取实际贴现金额成功",
                "ReceivableDiscountAmountNoteImpl_5", "ebg-note-banks-abc-dc", new Object[0]));

        return infos;
    }
}
