// Stand-in for the host platform: the bank account that a request is made for.
package kd.ebg.egf.common.model.bank;

public class BankAcnt {
    private String accNo;
    private String areaCode;
    private String currency;
    private String cnaps;

    public String getAccNo() { return accNo; }
    public void setAccNo(String accNo) { this.accNo = accNo; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getCnaps() { return cnaps; }
    public void setCnaps(String cnaps) { this.cnaps = cnaps; }
}
