// Stand-in for the host platform: the base of a receivable-note job that the host loads and calls.
package kd.ebg.note.business.noteReceivable.atomic;

import java.util.List;

import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

public abstract class AbstractNoteReceivableImpl {
    public abstract int getBatchSize();

    public abstract Class<? extends IQueryNoteReceivable> defaultQueryClass();

    public abstract String getDeveloper();

    public abstract String getBizCode();

    public abstract String getBizDesc();

    public abstract boolean match(NoteReceivableInfo noteReceivableInfo);

    public abstract String pack(BankNoteReceivableRequest bankNoteReceivableRequest, String tranDate);

    public abstract List<NoteReceivableInfo> parse(BankNoteReceivableRequest bankNoteReceivableRequest, String rspStr);
}
