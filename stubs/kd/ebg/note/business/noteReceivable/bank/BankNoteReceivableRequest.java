// Stand-in for the host platform: a request for one account and its notes.
package kd.ebg.note.business.noteReceivable.bank;

import java.util.List;

import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class BankNoteReceivableRequest {
    private BankAcnt acnt;
    private List<NoteReceivableInfo> noteReceivableInfos;

    public BankAcnt getAcnt() { return acnt; }
    public void setAcnt(BankAcnt acnt) { this.acnt = acnt; }
    public List<NoteReceivableInfo> getNoteReceivableInfos() { return noteReceivableInfos; }
    public void setNoteReceivableInfos(List<NoteReceivableInfo> infos) { this.noteReceivableInfos = infos; }

    public NoteReceivableInfo[] getNotePayableInfosAsArray() {
        return noteReceivableInfos.toArray(new NoteReceivableInfo[0]);
    }
}
