/*
 * Carries two public strings, code and authCode, with no logic.
 */
package com.vallavel.mskt.bean;

public class MessageEvent {
    public String code;
    public String authCode;
}
