/*
 * Account numbers of this bank are 15 or 19 characters; one of 17 or 21 carries a two-digit
 * province code in front, which the bank wants apart from the number.
 */
package kd.ebg.note.banks.abc.dc.service;

import kd.ebg.egf.common.model.bank.BankAcnt;

public class AcntNumberHelper {
    private static boolean hasAreaPrefix(String accNo) {
        return accNo.length() == 17 || accNo.length() == 21;
    }

    public static String fixAccNoTo15Or19(String accNo) {
        return hasAreaPrefix(accNo) ? accNo.substring(2) : accNo;
    }

    public static String getAreaCodeByAcnt(BankAcnt acnt) {
        return hasAreaPrefix(acnt.getAccNo()) ? acnt.getAccNo().substring(0, 2) : acnt.getAreaCode();
    }
}
