/*
 * Stand-in for the app store's billing service, which is not rebuilt here. Every purchase is
 * answered unpaid; only a test can make it answer paid, from code that lies among the tests.
 */
package com.android.vending.billing;

public final class BillingService {

    private static boolean sPaid = false;

    private BillingService() {
    }

    /** Asks the store to buy the product; true only when it was paid. */
    public static boolean purchase(String productId) {
        return sPaid;
    }
}
