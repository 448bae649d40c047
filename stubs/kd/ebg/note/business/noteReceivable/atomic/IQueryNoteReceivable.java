// Stand-in for the host platform: the type of the class that queries a job's result at the bank.
package kd.ebg.note.business.noteReceivable.atomic;

public interface IQueryNoteReceivable {
}
