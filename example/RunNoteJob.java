// Example that does the host's part: pack a request, read the bank's reply from a file, parse it.
// Arguments: discount|endorse, a properties file with the account and the note, the reply file.

import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Properties;

import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.note.banks.abc.dc.service.newnote.receivable.discountamount.ReceivableDiscountAmountNoteImpl;
import kd.ebg.note.banks.abc.dc.service.newnote.receivable.endorse.ReceivableEndorseNoteImpl;
import kd.ebg.note.business.noteReceivable.atomic.AbstractNoteReceivableImpl;
import kd.ebg.note.business.noteReceivable.bank.BankNoteReceivableRequest;
import kd.ebg.note.common.model.NoteReceivableInfo;

public class RunNoteJob {
    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        // Files.newBufferedReader decodes the properties file as UTF-8, so non-ASCII names and
        // explanations load as written rather than in ISO-8859-1 as with an InputStream.
        try (Reader in = Files.newBufferedReader(Paths.get(args[1]))) {
            p.load(in);
        }
        BankAcnt acnt = new BankAcnt();
        // A key missing from the file gives null here, and that null is sent on to the job as is.
        acnt.setAccNo(p.getProperty("accNo"));
        acnt.setAreaCode(p.getProperty("areaCode"));
        acnt.setCurrency(p.getProperty("currency"));
        acnt.setCnaps(p.getProperty("cnaps"));
        NoteReceivableInfo note = new NoteReceivableInfo();
        // A missing or non-numeric amount throws before any request is built.
        note.setAmount(new BigDecimal(p.getProperty("amount")));
        note.setDisCountRate(p.getProperty("disCountRate"));
        // The date must be in ISO form, for example 2027-06-30.
        note.setDueDate(LocalDate.parse(p.getProperty("dueDate")));
        note.setTransferFlag(p.getProperty("transferFlag"));
        note.setExplanation(p.getProperty("explanation"));
        note.setPayeeAccNo(p.getProperty("payeeAccNo"));
        note.setPayeeAccName(p.getProperty("payeeAccName"));
        note.setPayeeBankCnaps(p.getProperty("payeeBankCnaps"));
        note.setBillNo(p.getProperty("billNo"));
        note.setStartNo(p.getProperty("startNo"));
        note.setEndNo(p.getProperty("endNo"));
        BankNoteReceivableRequest request = new BankNoteReceivableRequest();
        request.setAcnt(acnt);
        // There is one note per request. The job writes its results onto this note object, so the
        // immutable list is enough.
        request.setNoteReceivableInfos(Collections.singletonList(note));

        // Any first argument other than "endorse", including a typo, selects the discount-amount
        // job.
        AbstractNoteReceivableImpl job = "endorse".equals(args[0])
                ? new ReceivableEndorseNoteImpl() : new ReceivableDiscountAmountNoteImpl();
        System.out.println(job.getBizCode() + " " + job.getBizDesc());
        // Today's date is passed as tranDate in ISO form, for example 2027-06-30.
        System.out.println(job.pack(request, LocalDate.now().toString()));
        try {
            job.parse(request, new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.out.println(e.getMessage());
        }
        // Fields that the job never set print as null.
        for (NoteReceivableInfo info : request.getNoteReceivableInfos()) {
            System.out.println(info.getPaymentState() + " " + info.getResponseCode() + " " + info.getResponseMessage()
                    + " " + info.getDisCountAmount() + " " + info.getInterest());
        }
    }
}
