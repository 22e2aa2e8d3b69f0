/*
 * Copies the two fields out of the Alipay result map; a key that is missing leaves its field null.
 */
package com.lm.gaoyi.main.pay;

import java.util.Map;

/**
 * The answer of the Alipay client, read from its result map ("resultStatus", "result").
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
