/*
 * Builds the bank request that endorses one receivable note to another party, and passes the
 * bank's reply to a shared parser. pack reads the first note and the request account, puts the
 * debit account details in Cmp, then adds four groups under Hermes: business data (today's date,
 * amount, transfer flag, remark), the endorsee, the endorser and the bill number with its
 * sub-range bounds. The endorsee account gets a province-code prefix when MatchUtils reports the
 * same bank and the account is 15 characters long. parse hands the response to NewNoteParser and
 * then returns the request's own note list.
 */
package kd.ebg.note.banks.abc.dc.service.newnote.receivable.endorse;

import java.time.LocalDate;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.egf.common.utils.xml.JDomUtils;
import kd.ebg.note.banks.abc.dc.service.ABC_DC_Packer;
import kd.ebg.note.banks.abc.dc.service.AcntNumberHelper;
import kd.ebg.note.banks.abc.dc.service.CommNotePacker;
import kd.ebg.note.banks.abc.dc.service.newnote.NewNoteParser;
import kd.ebg.note.banks.abc.dc.service.newnote.receivable.QueryReceivableNoteImpl;
import kd.ebg.note.banks.abc.dc.service.newnote.util.NewNoteUtil;
import kd.ebg.note.banks.abc.dc.utils.MatchUtils;
import kd.ebg.note.business.noteReceivable.atomic.AbstractNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

import org.jdom2.Element;

public class ReceivableEndorseNoteImpl extends AbstractNoteReceivableImpl {
    @Override
    public int getBatchSize() {
        // One note per request; every field in pack is read from index 0.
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
        return "CFRC60";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("票据背书", "ReceivableEndorseNoteImpl_0", "ebg-note-banks-abc-dc",
                new Object[]{});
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
        JDomUtils.addChild(cmp, "DbAccNo", AcntNumberHelper.fixAccNoTo15Or19(acnt.getAccNo()));//借方账号
        // Here the province comes from AcntNumberHelper.getAreaCodeByAcnt rather than straight
        // from the account's area code.
        JDomUtils.addChild(cmp, "DbProv", AcntNumberHelper.getAreaCodeByAcnt(acnt));//借方省份
        JDomUtils.addChild(cmp, "DbCur", acnt.getCurrency());

        //指令体
        Element hermes = CommNotePacker.packHermes(root, "CH1003", "SPIN1062", "");
        Element BusiInf = JDomUtils.addChild(hermes, "BusiInf");
        JDomUtils.addChild(BusiInf, "AppDt", LocalDateUtil.formatDate(LocalDate.now()));//申请日期
        // The endorsed amount is the full note amount from the first note; a null amount throws
        // NullPointerException through toString.
        JDomUtils.addChild(BusiInf, "ApplyAmt", receivableInfos[0].getAmount().toString());//票据金额
        JDomUtils.addChild(BusiInf, "BnedMtmrk", receivableInfos[0].getTransferFlag());//转让否
        JDomUtils.addChild(BusiInf, "Note", receivableInfos[0].getExplanation());//说明

        //被背书人信息
        Element BBedInf = JDomUtils.addChild(hermes, "BBedInf");
        // The endorsee and the endorser are both sent with the fixed type "DT02".
        JDomUtils.addChild(BBedInf, "DistTp", "DT02");  //被背书人类型
        JDomUtils.addChild(BBedInf, "IsDependRoster", "0");//是否要求依赖名单
        //本行15位账号时，在账号前拼接省份代码
        if (MatchUtils.isSameBank(receivableInfos[0]) && receivableInfos[0].getPayeeAccNo().length() == 15) {
            String areaCode = MatchUtils.getAreaCode(receivableInfos[0]); //省份代码
            JDomUtils.addChild(BBedInf, "Acct", areaCode + receivableInfos[0].getPayeeAccNo());//被背书人账号

        } else {
            JDomUtils.addChild(BBedInf, "Acct", receivableInfos[0].getPayeeAccNo());//被背书人账号
        }
        JDomUtils.addChild(BBedInf, "AcctSvcr", receivableInfos[0].getPayeeBankCnaps());//被背书人开户行行号
        JDomUtils.addChild(BBedInf, "Name", receivableInfos[0].getPayeeAccName());//被背书人名称

        //背书人信息
        Element CustInf = JDomUtils.addChild(hermes, "CustInf");
        JDomUtils.addChild(CustInf, "DistTp", "DT02");//背书人类型
        // The endorser's bank number comes from the request account, while the endorsee's comes
        // from the note's payee CNAPS code.
        JDomUtils.addChild(CustInf, "AcctSvcr", acnt.getCnaps());//背书人开户行行号
        // The signing bank number is always sent as an empty element.
        JDomUtils.addChild(CustInf, "ConAcctSvcr", "");//签约行行号

        Element BillInf = JDomUtils.addChild(hermes, "BillInf");
        JDomUtils.addChild(BillInf, "CdNo", receivableInfos[0].getBillNo());//票号
        // The start and end sub-range numbers pass through NewNoteUtil.getBankNoteSubrange before
        // they are written, so the bank gets the converted values and not the stored ones.
        JDomUtils.addChild(BillInf, "CdRangeStart", NewNoteUtil.getBankNoteSubrange(receivableInfos[0].getStartNo()));//起 子区间号
        JDomUtils.addChild(BillInf, "CdRangeEnd", NewNoteUtil.getBankNoteSubrange(receivableInfos[0].getEndNo()));//止 子区间号

        return ABC_DC_Packer.covert2ABCMessage(root);
    }

    @Override
    public List<NoteReceivableInfo> parse(BankNoteReceivableRequest bankNoteReceivableRequest, String rspStr) {
        // The return value of NewNoteParser.parse is not used; the caller gets whatever state that
        // parser has set on the notes held by the request.
        NewNoteParser.parse(bankNoteReceivableRequest, rspStr);
        return bankNoteReceivableRequest.getNoteReceivableInfos();
    }
}
