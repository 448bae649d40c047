/*
 * The bank writes a note's sub-range number as 12 digits, zero-padded on the left.
 */
package kd.ebg.note.banks.abc.dc.service.newnote.util;

import kd.ebg.egf.common.utils.string.StringUtils;

public class NewNoteUtil {
    public static String getBankNoteSubrange(String no) {
        if (StringUtils.isEmpty(no)) {
            return no;
        }
        StringBuilder subrange = new StringBuilder(no);
        while (subrange.length() < 12) {
            subrange.insert(0, '0');
        }
        return subrange.toString();
    }
}
