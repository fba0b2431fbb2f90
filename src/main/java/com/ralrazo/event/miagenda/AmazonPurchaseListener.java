/*
 * Abstract base that adopts the Amazon in-app purchasing listener interface without implementing
 * any of its methods.
 */
package com.ralrazo.event.miagenda;

import com.amazon.device.iap.PurchasingListener;

public abstract class AmazonPurchaseListener implements PurchasingListener {
}
