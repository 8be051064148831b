// Stand-in for com.payu.base.models.ErrorResponse (PayU CheckoutPro SDK): an SDK error and its
// message.
package com.payu.base.models;

public class ErrorResponse {
    private String errorMessage;

    public ErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
