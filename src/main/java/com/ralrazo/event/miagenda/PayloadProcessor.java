package com.ralrazo.event.miagenda;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Single-method contract turning a LottieDrawable, LottieComposition and BaseLayer into a LayerBase.
 */
public interface PayloadProcessor {

    LayerBase process(LottieDrawable input, LottieComposition output, BaseLayer subgroupTree);
}
