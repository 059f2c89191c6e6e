/*
 * Static one-line wrappers over platform ImageDecoder, PrecomputedText, TracingConfig and
 * JobInfo.Builder calls, which keeps direct references to those newer platform classes inside this
 * class.
 */
package webviewcompat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.webkit.TracingConfig;

public abstract class ImageDecodingCompat {

    // Only checks that the object is an ImageDecoder.Source.
    public static void castToImageSource(Object imageSource) {
        // A wrong type throws ClassCastException here.
        ImageDecoder.Source source = (ImageDecoder.Source) imageSource;
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        // Software allocation keeps decoded pixels in ordinary memory that can be read back
        // directly.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        // Hardware allocation may place the pixels in graphics memory.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // Allows the decoder to trade quality for a smaller memory footprint.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildPrecomputedParams(PrecomputedText.Params.Builder precomputedParamsBuilder) {
        // The built Params object is not returned.
        precomputedParamsBuilder.build();
    }

    public static void createTracingConfigBuilder() {
        // The new builder is created and then discarded.
        new TracingConfig.Builder();
    }

    public static void markImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setImportantWhileForeground(true);
    }

    /**
     * Sets a network requirement on the job from a full NetworkRequest.
     */
    public static void setRequiredNetworkRequest(
            JobInfo.Builder jobInfoBuilder, NetworkRequest networkRequest) {
        jobInfoBuilder.setRequiredNetwork(networkRequest);
    }
}
