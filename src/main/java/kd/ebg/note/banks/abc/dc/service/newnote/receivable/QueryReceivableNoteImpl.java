/*
 * The class that the host uses to query the result of a receivable-note job at the bank. Neither
 * job here calls a member of it; they name it as their default query class.
 */
package kd.ebg.note.banks.abc.dc.service.newnote.receivable;

import kd.ebg.note.business.noteReceivable.atomic.IQueryNoteReceivable;

public class QueryReceivableNoteImpl implements IQueryNoteReceivable {
}
