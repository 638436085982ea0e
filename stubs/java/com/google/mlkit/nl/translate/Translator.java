// Stand-in for com.google.mlkit.nl.translate.Translator (ML Kit Translation): no translation model or service
// exists here, so a model download succeeds at once and a translation returns the text unchanged.
package com.google.mlkit.nl.translate;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

public final class Translator implements Closeable, LifecycleObserver {
    Translator() { }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult(text);
    }

    @Override
    public void close() { }
}
