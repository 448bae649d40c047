// Stand-in for the host platform: a service error is an unchecked exception with the message.
package kd.ebg.egf.common.exception;

public class EBExceiptionUtil {
    public static RuntimeException serviceException(String message) {
        return new RuntimeException(message);
    }
}
