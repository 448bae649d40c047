/*
 * Reads the header of a reply to a note request: code "0000" marks every note of the request
 * successful with the bank's message, any other code marks them failed with the bank's code and
 * message.
 */
package kd.ebg.note.banks.abc.dc.service.newnote;

import java.util.List;

import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.note.banks.abc.dc.service.ABC_DC_Parser;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.business.noteReceivable.util.EBGNoteReceivableUtils;
import kd.ebg.note.common.entity.biz.status.PaymentState;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class NewNoteParser {
    public static List<NoteReceivableInfo> parse(BankNoteReceivableRequest bankNoteReceivableRequest, String rspStr) {
        List<NoteReceivableInfo> infos = bankNoteReceivableRequest.getNoteReceivableInfos();
        BankResponse rsp = ABC_DC_Parser.parseHeader(ABC_DC_Parser.parseString2Root(rspStr));
        if ("0000".equals(rsp.getResponseCode())) {
            EBGNoteReceivableUtils.setPaymentState(infos, PaymentState.SUCCESS, "", rsp.getResponseMessage());
        } else {
            EBGNoteReceivableUtils.setPaymentState(infos, PaymentState.FAIL, rsp.getResponseCode(), rsp.getResponseMessage());
        }
        return infos;
    }
}
