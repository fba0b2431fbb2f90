package com.ralrazo.event.miagenda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerLocal {
	public static final ProvidableCompositionLocal LOCAL_LIFECYCLE_OWNER;

	// Reads the lifecycle owner local from Compose by reflection and falls back to a static holder.
	static {
		Object result;
		try {
			ClassLoader classLoader = LifecycleOwnerLocal.class.getClassLoader();
			Intrinsics.checkNotNull(classLoader);
			// Found by reflection, so missing Compose classes or methods end in the catch rather
			// than failing to load this class.
			Method getter = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner");
			Annotation[] annotations = getter.getAnnotations();
			int count = annotations.length;
			int index = 0;

			while (true) {
				result = null;
				if (index >= count) {
					Object local = getter.invoke((Object) null);
					// A result of any other type leaves result null.
					if (local instanceof ProvidableCompositionLocal) {
						result = (ProvidableCompositionLocal) local;
					}
					break;
				}

				// A getter carrying this marker is not used.
				if (annotations[index] instanceof RuntimeMarker) {
					// Leaves result null, so the default holder is used.
					break;
				}

				++index;
			}
		} catch (Throwable e) {
			result = kotlin.ResultKt.createFailure(e);
		}

		// A failed result is treated like null and replaced by the default holder.
		if (result instanceof kotlin.Result.Failure) {
			result = null;
		}
		ProvidableCompositionLocal holder = (ProvidableCompositionLocal) result;
		if (holder == null) {
			LocalLifecycleOwnerDefault defaultFactory = LocalLifecycleOwnerDefault.INSTANCE;
			holder = new StaticProvidableCompositionLocal(defaultFactory);
		}

		LOCAL_LIFECYCLE_OWNER = holder;
	}

}
