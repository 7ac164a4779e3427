package com.bafenyi.zh.bafenyilib;

/**
 * Stand-in for the BFY platform's online switches, which its server sets: not in review, ads on.
 */
public class BFYMethod {
    public static boolean isReviewState() {
        return false;
    }

    public static boolean isShowAdState() {
        return true;
    }
}
