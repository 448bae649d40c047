/*
 * Tests the discount-amount and endorse jobs by checking substrings of their packed XML and the
 * state that parse leaves on one shared note. The constructor builds the account, note and
 * request, and JUnit 4 makes a new instance for each test method, so every test starts from these
 * values. Replies come from reply(), which puts the header fields directly under ap. The endorse
 * tests change or reparse the same note within one method, so later assertions see what earlier
 * steps wrote.
 */
package kd.ebg.note.banks.abc.dc;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;

import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.note.banks.abc.dc.service.newnote.receivable.discountamount.ReceivableDiscountAmountNoteImpl;
import kd.ebg.note.banks.abc.dc.service.newnote.receivable.endorse.ReceivableEndorseNoteImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.entity.biz.status.PaymentState;
import kd.ebg.note.common.model.NoteReceivableInfo;

import org.junit.Test;

public class ReceivableNoteJobsTest {
    /**
     * The request's list holds this same object, so the assertions on note read what pack and
     * parse did through the request.
     */
    private final NoteReceivableInfo note = new NoteReceivableInfo();
    private final BankNoteReceivableRequest request = new BankNoteReceivableRequest();

    public ReceivableNoteJobsTest() {
        BankAcnt acnt = new BankAcnt();
        // This 17-character number has a two-digit prefix. The endorse test expects it split into
        // province 11 and number 123456789012345, while the discount test expects the same number
        // with province 33, taken from areaCode.
        acnt.setAccNo("11123456789012345");
        acnt.setAreaCode("33");
        acnt.setCurrency("01");
        acnt.setCnaps("103100000026");
        note.setAmount(new BigDecimal("1000.00"));
        note.setDisCountRate("2.5");
        note.setDueDate(LocalDate.of(2027, 6, 30));
        note.setPayeeAccNo("123456789012345");
        // The code starts with 103, so MatchUtils treats the endorsee as this bank. Characters 3
        // to 5 give province 33, which the endorse test expects in front of the payee account:
        // 33123456789012345.
        note.setPayeeBankCnaps("103331000011");
        // The endorse test expects both range numbers zero-padded to 12 digits: 1 becomes
        // 000000000001 and 100000 becomes 000000100000.
        note.setStartNo("1");
        note.setEndNo("100000");
        request.setAcnt(acnt);
        request.setNoteReceivableInfos(Collections.singletonList(note));
    }

    /**
     * The message is "info " plus the code, so a test can tell which reply set it. The hermes text
     * is inserted as raw XML, and an empty string gives an empty Hermes element.
     */
    private static String reply(String code, String hermes) {
        return "<ap><RespCode>" + code + "</RespCode><RespInfo>info " + code + "</RespInfo><Hermes>" + hermes + "</Hermes></ap>";
    }

    @Test
    public void discountAmountPacksAccountAndNote() {
        // A null tranDate is passed because these assertions check only the code, account, note
        // and due-date fields.
        String msg = new ReceivableDiscountAmountNoteImpl().pack(request, null);
        assertTrue(msg, msg.contains("<CCTransCode>CQRD80</CCTransCode>"));
        assertTrue(msg, msg.contains("<DbAccNo>123456789012345</DbAccNo><DbProv>33</DbProv><DbCur>01</DbCur>"));
        assertTrue(msg, msg.contains("<DsctAmt>1000.00</DsctAmt><DsctRt>2.5</DsctRt>"));
        assertTrue(msg, msg.contains("<DueDt>20270630</DueDt>"));
    }

    @Test
    public void discountAmountParsesAmountAndInterest() {
        new ReceivableDiscountAmountNoteImpl().parse(request, reply("0000", "<DsctOptAmt>990.00</DsctOptAmt><DsctInt>10.00</DsctInt>"));
        assertEquals(PaymentState.SUCCESS, note.getPaymentState());
        assertEquals("990.00", note.getDisCountAmount());
        assertEquals("10.00", note.getInterest());
    }

    @Test
    public void discountAmountFailsOnErrorCodeOrZeroAmount() {
        // The first reply fails on its error code. The second has code 0000 but a zero amount,
        // which the job must also reject.
        String[] replies = {reply("E101", "<DsctOptAmt>990.00</DsctOptAmt>"), reply("0000", "<DsctOptAmt>0</DsctOptAmt>")};
        for (String rsp : replies) {
            try {
                new ReceivableDiscountAmountNoteImpl().parse(request, rsp);
                // fail throws AssertionError, which is not a RuntimeException, so the catch below
                // does not swallow a missing exception.
                fail(rsp);
            } catch (RuntimeException e) {
                assertEquals(PaymentState.FAIL, note.getPaymentState());
                assertNull(note.getDisCountAmount());
            }
        }
    }

    @Test
    public void endorsePacksSameBankAccountWithProvinceAndOtherBankAsIs() {
        ReceivableEndorseNoteImpl job = new ReceivableEndorseNoteImpl();
        String msg = job.pack(request, null);
        assertTrue(msg, msg.contains("<DbAccNo>123456789012345</DbAccNo><DbProv>11</DbProv>"));
        assertTrue(msg, msg.contains("<Acct>33123456789012345</Acct>"));
        assertTrue(msg, msg.contains("<CdRangeStart>000000000001</CdRangeStart><CdRangeEnd>000000100000</CdRangeEnd>"));
        // A code not starting with 103 counts as another bank, so the same job packs the payee
        // account with no province in front.
        note.setPayeeBankCnaps("102100099996");
        assertTrue(job.pack(request, null).contains("<Acct>123456789012345</Acct>"));
    }

    @Test
    public void endorseParsesSuccessAndError() {
        new ReceivableEndorseNoteImpl().parse(request, reply("0000", ""));
        assertEquals(PaymentState.SUCCESS, note.getPaymentState());
        // The second parse overwrites the state, code and message that the successful one left on
        // the same note.
        new ReceivableEndorseNoteImpl().parse(request, reply("E201", ""));
        assertEquals(PaymentState.FAIL, note.getPaymentState());
        assertEquals("E201", note.getResponseCode());
        assertEquals("info E201", note.getResponseMessage());
    }
}
