/*
 * Holds a tag, a policy, a config and two flags, all fixed at construction, and hands this
 * factory, together with the owner and parent, to each new e30 it builds.
 */
package com.ralrazo.event.miagenda;

public final class TaskFactory implements gp {
    public final boolean retryable;
    public final boolean secure;
    public final w config;
    public final e0 policy;
    public final String tag;

    public TaskFactory(String tag, e0 policy, w config, boolean retryable, boolean secure) {
        this.tag = tag;
        this.policy = policy;
        this.config = config;
        this.retryable = retryable;
        this.secure = secure;
    }

    @Override
    public so OooO00o(j11 owner, t01 context, z9 parent) {
        return new e30(owner, parent, this);
    }
}
