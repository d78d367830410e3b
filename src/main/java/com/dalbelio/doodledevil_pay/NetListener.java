/*
 * Callback contract that delivers a Request.Response with its integer result code.
 */
package com.dalbelio.doodledevil_pay;

public interface NetListener {
    public abstract void newResponse(Request.Response r, int resultCode);
    
}
