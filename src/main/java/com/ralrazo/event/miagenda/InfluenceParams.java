/*
 * Mutable holder for attribution settings. It has direct, indirect, unattributed and iam enable
 * flags, plus the indirect attribution windows and limits for notifications and iam.
 */
package com.ralrazo.event.miagenda;

public final class InfluenceParams {
    public boolean iamEnabled;
    public boolean indirectEnabled;
    public int indirectIamAttributionWindow;
    public int indirectNotificationAttributionWindow;
    public int iamLimit;
    public int notificationLimit;
    public boolean directEnabled;
    public boolean unattributedEnabled;

    @Override
    public final String toString() {
        // Output order is the notification window and limit, then the iam window and limit, then
        // the direct, indirect and unattributed flags.
        StringBuilder append = new StringBuilder().append("InfluenceParams{indirectNotificationAttributionWindow=").append(this.indirectNotificationAttributionWindow).append(", notificationLimit=").append(this.notificationLimit).append(", indirectIAMAttributionWindow=").append(this.indirectIamAttributionWindow).append(", iamLimit=").append(this.iamLimit).append(", directEnabled=").append(this.directEnabled).append(", indirectEnabled=").append(this.indirectEnabled).append(", unattributedEnabled=").append(this.unattributedEnabled);
        append.append('}');
        return append.toString();
    }
}
