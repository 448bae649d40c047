// Stand-in for the host platform: one receivable note and the state a job left on it.
package kd.ebg.note.common.model;

import java.math.BigDecimal;
import java.time.LocalDate;

import kd.ebg.note.common.entity.biz.status.PaymentState;

public class NoteReceivableInfo {
    private BigDecimal amount;
    private String disCountRate;
    private LocalDate dueDate;
    private String disCountAmount;
    private String interest;
    private String transferFlag;
    private String explanation;
    private String payeeAccNo;
    private String payeeAccName;
    private String payeeBankCnaps;
    private String billNo;
    private String startNo;
    private String endNo;
    private PaymentState paymentState;
    private String responseCode;
    private String responseMessage;

    public BigDecimal getAmount() { return amount; }
    public void setAmount(BigDecimal amount) { this.amount = amount; }
    public String getDisCountRate() { return disCountRate; }
    public void setDisCountRate(String disCountRate) { this.disCountRate = disCountRate; }
    public LocalDate getDueDate() { return dueDate; }
    public void setDueDate(LocalDate dueDate) { this.dueDate = dueDate; }
    public String getDisCountAmount() { return disCountAmount; }
    public void setDisCountAmount(String disCountAmount) { this.disCountAmount = disCountAmount; }
    public String getInterest() { return interest; }
    public void setInterest(String interest) { this.interest = interest; }
    public String getTransferFlag() { return transferFlag; }
    public void setTransferFlag(String transferFlag) { this.transferFlag = transferFlag; }
    public String getExplanation() { return explanation; }
    public void setExplanation(String explanation) { this.explanation = explanation; }
    public String getPayeeAccNo() { return payeeAccNo; }
    public void setPayeeAccNo(String payeeAccNo) { this.payeeAccNo = payeeAccNo; }
    public String getPayeeAccName() { return payeeAccName; }
    public void setPayeeAccName(String payeeAccName) { this.payeeAccName = payeeAccName; }
    public String getPayeeBankCnaps() { return payeeBankCnaps; }
    public void setPayeeBankCnaps(String payeeBankCnaps) { this.payeeBankCnaps = payeeBankCnaps; }
    public String getBillNo() { return billNo; }
    public void setBillNo(String billNo) { this.billNo = billNo; }
    public String getStartNo() { return startNo; }
    public void setStartNo(String startNo) { this.startNo = startNo; }
    public String getEndNo() { return endNo; }
    public void setEndNo(String endNo) { this.endNo = endNo; }
    public PaymentState getPaymentState() { return paymentState; }
    public void setPaymentState(PaymentState paymentState) { this.paymentState = paymentState; }
    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }
    public String getResponseMessage() { return responseMessage; }
    public void setResponseMessage(String responseMessage) { this.responseMessage = responseMessage; }
}
