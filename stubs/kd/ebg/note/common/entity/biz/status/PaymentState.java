// Stand-in for the host platform: the outcome of a job on a note.
package kd.ebg.note.common.entity.biz.status;

public enum PaymentState {
    SUCCESS, FAIL
}
