// Stand-in for Samsung's IAP helper library: the result code of a request (0 is success).
package com.sec.android.iap.lib.vo;

public class ErrorVo {
	private final int errorCode;
	private final String errorString;

	public ErrorVo(int errorCode, String errorString)
	{
		this.errorCode = errorCode;
		this.errorString = errorString;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String dump()
	{
		return "ErrorCode: " + errorCode + "\nErrorString: " + errorString;
	}
}
