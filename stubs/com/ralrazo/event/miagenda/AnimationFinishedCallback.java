// Stand-in for OneSignal 4.x's in-app message animation callback (renamed into the app's package),
// which no registry here serves: told once a message view's animation has finished. The OneSignal
// stand-in shows no in-app messages, so nothing implements it.
package com.ralrazo.event.miagenda;

public interface AnimationFinishedCallback {
    void onAnimationFinished();
}
