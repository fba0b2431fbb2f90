/*
 * Runs one of three unrelated deferred jobs, chosen by kind and built from five untyped slots
 * whose meaning depends on kind. Kind 0 takes an InAppMessageView in callback and layout data in
 * the other slots. It wraps the view's WebView in a draggable layout, a card and a popup window,
 * shows the popup, may animate it in and may schedule its dismissal. Kind 1 takes a service binder
 * and records a media browser subscription for a parent id on the caller's connection. Any other
 * kind takes a foreground updater and a settable result, moves a work item into the foreground and
 * completes the result.
 */
package com.ralrazo.event.miagenda;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.media.MediaBrowserServiceCompat;

import com.onesignal.InAppMessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Slots are cast inside run according to kind, so a caller must fill each one with the type that
 * branch expects; a wrong type fails with ClassCastException only when run executes.
 */
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object extra;
    public final Object extraArgs;
    public final Object value;

    public DeferredTaskRunnable(Object callback,Object context,Object extra,Object extraArgs,Object value,int kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
        this.extra = extra;
        this.extraArgs = extraArgs;
        this.value = value;
    }

    @Override
    public final void run() {
        // kind selects which of the deferred tasks runs
        switch (this.kind) {
            // Kind 0 slots: callback is the message view, context the WebView's layout params,
            // extra optional params for the draggable root, extraArgs its drag settings, and value
            // the position used to pick the entry animation.
            case 0: {
                InAppMessageView messageView = (InAppMessageView) this.callback;
                WebView webView = messageView.OooOOo0;
                // Without a WebView nothing is built, so no popup, animation or dismiss timer is
                // created.
                if (webView == null) {
                    return;
                }
                webView.setLayoutParams((RelativeLayout.LayoutParams) this.context);
                Context appContext = messageView.OooO0O0_2.getApplicationContext();
                DraggableLayout rootView = new DraggableLayout(appContext);
                rootView.setClipChildren(false);
                // The drag helper uses sensitivity 1.0 and a callback bound to this same root. The
                // root is stored on the message view so later steps and the listener can reach it.
                rootView.dragHelper = DragHelper.create(rootView, 1.0F, new PanelDragCallback(rootView));
                messageView.OooOOoo = rootView;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.extra;
                // A null extra keeps the layout's default params.
                if (layoutParams != null) {
                    rootView.setLayoutParams(layoutParams);
                }
                messageView.OooOOoo.setParams((DragParams) this.extraArgs);
                messageView.OooOOoo.listener = new SettingsLoader(messageView);
                // The WebView may still sit in a parent from an earlier display. That parent is
                // emptied first because adding a view that already has a parent throws
                // IllegalStateException.
                if (messageView.OooOOo0.getParent() != null) {
                    ((ViewGroup) messageView.OooOOo0.getParent()).removeAllViews();
                }
                CardView cardView = new CardView(appContext, null);
                // Height is match-parent (-1) only for FULL_SCREEN and wrap-content (-2)
                // otherwise; rule 13 centers the card in its parent.
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, messageView.OooOOOo == DisplayPosition.FULL_SCREEN ? -1 : -2);
                layoutParams2.addRule(13);
                cardView.setLayoutParams(layoutParams2);
                cardView.setCardElevation((float) ViewUtils.dpToPx(5));
                cardView.setRadius((float) ViewUtils.dpToPx(8));
                cardView.setClipChildren(false);
                cardView.setClipToPadding(false);
                cardView.setPreventCornerOverlap(false);
                cardView.setCardBackgroundColor(0);
                // The transparent background leaves only elevation and rounding visible; the tag
                // lets the animation step below find this card again with findViewWithTag.
                cardView.setTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                cardView.addView(messageView.OooOOo0);
                // The four inset fields become the draggable root's padding, and the banner
                // animations below reuse the top and bottom ones in their start offsets.
                messageView.OooOOoo.setPadding(messageView.OooO0o, messageView.OooO0oo, messageView.OooO0oO, messageView.OooO);
                messageView.OooOOoo.setClipChildren(false);
                messageView.OooOOoo.setClipToPadding(false);
                messageView.OooOOoo.addView(cardView);
                // This outer transparent layout holds the draggable root; the popup shows it and
                // the fade animation runs on it.
                messageView.OooOOo = new RelativeLayout(appContext);
                messageView.OooOOo.setBackgroundDrawable(new ColorDrawable(0));
                messageView.OooOOo.setClipChildren(false);
                messageView.OooOOo.setClipToPadding(false);
                messageView.OooOOo.addView(messageView.OooOOoo);
                // When OooOO0O is true the popup fills both width and height; otherwise width is
                // OooO0Oo and height wraps content. The final true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(messageView.OooOOo, messageView.OooOO0O ? -1 : messageView.OooO0Oo, messageView.OooOO0O ? -1 : -2, true);
                messageView.OooO00o_2 = popupWindow;
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                messageView.OooO00o_2.setTouchable(true);
                messageView.OooO00o_2.setClippingEnabled(false);
                // Gravity stays 0 when OooOO0O is true. Otherwise banners pin to the top or bottom
                // and are horizontally centered (1), and modal and full-screen positions are only
                // centered horizontally.
                int gravity = 0;
                if (!messageView.OooOO0O) {
                    switch (messageView.OooOOOo) {
                        case TOP_BANNER:
                            gravity = Gravity.TOP | 1;

                            break;
                        case BOTTOM_BANNER:
                            gravity = Gravity.BOTTOM | 1;
                            break;

                        case CENTER_MODAL:
                        case FULL_SCREEN:
                            gravity = 1;
                            break;

                    }
                }
                // OooOOOO.OooO0Oo chooses between two window layout types, which are set on the
                // popup before showAtLocation so the shown window uses the chosen type.
                int windowType = messageView.OooOOOO.OooO0Oo ? 1000 : 1003;
                PopupWindowCompat2.setWindowLayoutType(messageView.OooO00o_2, windowType);
                // Anchoring to the activity decor's root view ties the popup to that activity's
                // window; both offsets are 0, so placement comes from gravity alone.
                messageView.OooO00o_2.showAtLocation(messageView.OooO0O0_2.getWindow().getDecorView().getRootView(),gravity,0,0);
                // The entry animation runs only when OooOo00 is set. The position comes from
                // value, not from the view's own field, and the listener receives the card.
                if (messageView.OooOo00 != null) {
                    View host = messageView.OooOOoo;
                    RelativeLayout rootView2 = messageView.OooOOo;
                    CardView onClickListener2 = (CardView) host.findViewWithTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                    Animation.AnimationListener listener = new com.onesignal.OooOO0(messageView, onClickListener2);
                    switch ((DisplayPosition) this.value) {
                        case TOP_BANNER: {
                            float xAnimStartValue2 = 0.0f;
                            float xAnimEndValue2 = 0.0f;
                            // The card starts above its resting place by the WebView height plus
                            // the top padding. For example, height 300 and padding 24 give -324,
                            // and the card slides to 0 over one second.
                            float yAnimStartValue2 = (float) (-messageView.OooOOo0.getHeight() - messageView.OooO0oo);
                            float yAnimEndValue2 = 0.0f;
                            EasingInterpolator interpolator2 = new EasingInterpolator(0);
                            TranslateAnimation translateAnimation = new TranslateAnimation(xAnimStartValue2, xAnimEndValue2, yAnimStartValue2, yAnimEndValue2);
                            translateAnimation.setDuration(1000L);
                            translateAnimation.setInterpolator(interpolator2);
                            translateAnimation.setAnimationListener(listener);
                            onClickListener2.setAnimation(translateAnimation);
                            translateAnimation.start();
                            break;
                        }
                        case BOTTOM_BANNER: {
                            float xAnimStartValue = 0.0f;
                            float xAnimEndValue = 0.0f;
                            // Bottom banners start below by the WebView height plus the bottom
                            // padding and slide up to 0.
                            float yAnimStartValue = (float) (messageView.OooOOo0.getHeight() + messageView.OooO);
                            float yAnimEndValue = 0.0f;
                            EasingInterpolator interpolator = new EasingInterpolator(0);
                            TranslateAnimation translateAnimation = new TranslateAnimation(xAnimStartValue, xAnimEndValue, yAnimStartValue, yAnimEndValue);
                            translateAnimation.setDuration(1000L);
                            translateAnimation.setInterpolator(interpolator);
                            translateAnimation.setAnimationListener(listener);
                            onClickListener2.setAnimation(translateAnimation);
                            translateAnimation.start();
                            break;
                        }
                        case CENTER_MODAL:
                        case FULL_SCREEN: {
                            float fromX = 0.0f;
                            float fromY = 0.0f;
                            EasingInterpolator interpolator = new EasingInterpolator(0);
                            // Scales from 0 to full size around the view's own center (pivot type
                            // 1 at 0.5), and is applied to the draggable root rather than the
                            // card.
                            ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, 1.0F, fromY, 1.0F, 1, 0.5F, 1, 0.5F);
                            scaleAnimation.setDuration(1000L);
                            scaleAnimation.setInterpolator(interpolator);
                            scaleAnimation.setAnimationListener(listener);

                            host.setAnimation(scaleAnimation);
                            // A ValueAnimator from a static helper targets the outer layout using
                            // two static values of InAppMessageView, and both animations are
                            // started together.
                            ValueAnimator fadeInAnimation = InAppMessageView.OooO0O0(rootView2, InAppMessageView.OooOo0O, InAppMessageView.OooOo0o, null);

                            scaleAnimation.start();
                            fadeInAnimation.start();
                            break;
                        }
                        default:
                            break;
                    }
                }
                double duration = messageView.OooOO0;
                // Auto-dismiss is scheduled only for a positive duration with no dismiss task
                // already pending, so a second run does not stack timers. The cast applies before
                // the multiply: 2.7 becomes 2 and posts after 2000 ms.
                if (!(duration <= 0.0D) && messageView.OooOo0 == null) {
                    ScheduledTask dismissTask = new ScheduledTask(messageView, 13);
                    messageView.OooOo0 = dismissTask;
                    messageView.OooO0OO.postDelayed(dismissTask, (long) duration * 1000L);
                }
                return;
            }
            // Kind 1 slots: callback is the service binder, context the callbacks wrapper whose
            // messenger binder keys the connection map, extra the parent id, extraArgs the
            // subscriber token, and value the subscription options.
            case 1: {
                IBinder binder = ((CallbacksWrapper) this.context).messenger.getBinder();
                ServiceBinder serviceBinder = (ServiceBinder) this.callback;
                ConnectionRecord connection = (ConnectionRecord) ((MediaBrowserServiceCompat) serviceBinder.service).OooO0oo.get(binder);

                // An unknown caller binder has no registered connection, and the request is
                // dropped.
                if (connection != null) {
                    MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceBinder.service;
                    HashMap<String, List<BinderPair>> subscriptions = connection.subscriptions;
                    String parentId = (String) this.extra;
                    List<BinderPair> callbackList = subscriptions.get(parentId);
                    // A parent id with no subscribers gets a fresh list, which is why the list is
                    // put back into the map after the add.
                    if (callbackList == null) {
                        callbackList = new ArrayList<>();
                    }

                    IBinder token = (IBinder) this.extraArgs;
                    Bundle options = (Bundle) this.value;
                    // Nothing to do when the same token is already subscribed with the same options
                    for (BinderPair sub : callbackList) {
                        // Tokens are matched by reference and options through
                        // MiscUtils.areSameOptions, so the same token with different options adds
                        // a second entry.
                        if (token == sub.first && MiscUtils.areSameOptions(options, (Bundle) sub.second)) {
                            return;
                        }
                    }

                    callbackList.add(new BinderPair(token, options));
                    subscriptions.put(parentId, callbackList);
                    if (options == null) {
                        service.OooO0O0();
                    } else {
                        service.OooO0O0();
                    }
                    throw new IllegalStateException("onLoadChildren must call detach() or sendResult() before returning for package=" + connection.packageName + " id=" + parentId);
                }
                return;
            }
            // Default slots: callback is the foreground updater, context the result to complete,
            // extra the work id, extraArgs the foreground info, and value the Context used to
            // start the service.
            default:
                try {
                    // A cancelled result skips the foreground work but is still set to null below.
                    if ((!(((SettableResult) this.context).value instanceof CancellationState))) {
                        UUID result = (UUID) this.extra;
                        String
                                id = result.toString();
                        WorkSpec
                                spec = ((ForegroundUpdater) this.callback).workSpecDao.getWorkSpec(id);
                        // An unknown id or an already finished work item throws here. The catch
                        // below turns that into an exceptional result instead of letting it escape
                        // run.
                        if (spec == null || spec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor starts foreground for the id first; after that, an intent
                        // carrying the same info starts the service from value's Context.
                        ForegroundInfo existing = (ForegroundInfo) this.extraArgs;
                        ((ForegroundUpdater) this.callback).foregroundProcessor.startForeground(id, existing);

                        Intent
                                intent = ForegroundIntents.createStartForegroundIntent((Context) this.value, ConvertersKt.workIdOf(spec), existing);
                        ((Context) this.value).startService(intent);
                    }
                    ((SettableResult) this.context).set(null);
                } catch (Throwable e) {
                    ((SettableResult) this.context).setException(e);
                }
                return;
        }
    }
}
