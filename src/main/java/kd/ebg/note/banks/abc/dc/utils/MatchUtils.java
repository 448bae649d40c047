/*
 * Reads the endorsee's bank from the note's payee CNAPS code: this bank's codes begin with 103,
 * and the two digits after those are the province code.
 */
package kd.ebg.note.banks.abc.dc.utils;

import kd.ebg.note.common.model.NoteReceivableInfo;

public class MatchUtils {
    public static boolean isSameBank(NoteReceivableInfo info) {
        return info.getPayeeBankCnaps() != null && info.getPayeeBankCnaps().startsWith("103");
    }

    public static String getAreaCode(NoteReceivableInfo info) {
        return info.getPayeeBankCnaps().substring(3, 5);
    }
}
