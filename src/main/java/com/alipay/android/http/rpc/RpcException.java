/*
 * Unchecked RPC error carrying a numeric code, an operation type and an optional detail. The
 * constructors that take a code and an operation build their message with buildMessage. The
 * code-and-cause constructor leaves the operation type null and takes its message from the cause.
 * The string-only constructor uses CODE_0 and reuses the string as the operation type. RpcInvoker
 * sets detail to the operation type before rethrowing.
 */
package com.alipay.android.http.rpc;

public class RpcException extends RuntimeException {
    private int code;
    private String detail;
    private String operationType;
    public RpcException(Integer errorCode, String operationType) {
        super(buildMessage(errorCode, operationType));
        // errorCode is unboxed into the int field, so it must not be null.
        this.code = errorCode;
        this.operationType = operationType;
    }
    public RpcException(Integer errorCode, String operationType, Throwable throwable) {
        super(buildMessage(errorCode, operationType), throwable);
        this.code = errorCode;
        this.operationType = operationType;
    }

    public RpcException(Integer errorCode, Throwable throwable) {
        // With only a cause, the message comes from the cause's toString.
        super(throwable);
        this.code = errorCode;
    }

    public RpcException(String msg) {
        super(msg);
        this.code = ResultCode.CODE_0;
        this.operationType = msg;
    }


    /**
     * Code 7 with operation "a.b" gives "RPCException: [7] : a.b"; a null code drops the bracket
     * part and a null operation drops the tail.
     */
    protected static String buildMessage(Integer code, String operationType) {
        StringBuilder sb = new StringBuilder();
        sb.append("RPCException: ");
        if (null != code) {
            sb.append("[").append(code).append("]");
        }
        sb.append(" : ");
        if (operationType != null) {
            sb.append(operationType);
        }
        return sb.toString();
    }
    
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Numeric result codes kept as constants; CODE_0 is the code used by the message-only
     * constructor.
     */
    public interface ResultCode {
    
        int CODE_0 = 0;
    
        int CODE_1 = 1;
    
        int CODE_2 = 2;
    
        int CODE_3 = 3;
    
        int CODE_4 = 4;
    
        int CODE_5 = 5;
    
    
        int CODE_6 = 6;
    
        int CODE_7 = 7;
    
        int CODE_8 = 8;
    
        int CODE_9 = 9;
    
        int CODE_10 = 10;
    
        int CODE_11 = 11;
    
        int CODE_12 = 12;
    
        int CODE_13 = 13;
    
        int CODE_14 = 14;
    
        int CODE_15 = 15;
    
        int CODE_16 = 16;
    
        int CODE_1000 = 1000;
        int CODE_3000 = 3000;
    
        int CODE_4001 = 4001;
    
        int CODE_1002 = 1002;
    
        int CODE_3001 = 3001;
        int CODE_1001 = 1001;
    
        int CODE_3002 = 3002;
    
        int CODE_2000 = 2000;
        
        int CODE_4002 = 4002;
    
        int CODE_4003 = 4003;
    
        int CODE_5000 = 5000;
        
        int CODE_6000 = 6000;
        int CODE_6001 = 6001;
        int CODE_6002 = 6002;
        int CODE_6003 = 6003;
        int CODE_6004 = 6004;
        int CODE_6005 = 6005;
        int CODE_6666 = 6666;
    }

    private static final long serialVersionUID = -2875437994101380406L;
    public int getCode() {
        return code;
    }
    public String getOperationType() {
        return operationType;
    }

}
