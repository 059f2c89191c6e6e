/*
 * Presents the processor's pipeline steps as one step. Each capture result is sent to every step,
 * the per-step futures are combined with allAsList, and the combination is transformed by
 * ResultTransform(2) on the direct executor. hasActiveStep and shutdown apply the same fan-out to
 * status checks and teardown.
 */
package app.dispatch;

import android.hardware.camera2.TotalCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

import app.executor.CameraExecutors;
import app.executor.InlineExecutor;
import app.futurechain.AsyncFunctionAdapter;
import app.futurechain.CombinedListFuture;
import app.futurechain.FutureHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class CaptureResultCombiner implements CaptureResultListener
{
    public final CaptureRequestProcessor processor;
    
    public CaptureResultCombiner(final CaptureRequestProcessor processor) {
        this.processor = processor;
    }
    
    @Override
    public final ListenableFuture processCaptureResult(final TotalCaptureResult totalCaptureResult) {
        final ArrayList list = new ArrayList();
        final Iterator<CaptureResultListener> iterator = ((ArrayList<CaptureResultListener>) this.processor.pipelineSteps).iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().processCaptureResult(totalCaptureResult));
        }
        final CombinedListFuture combined = FutureHelpers.allAsList(list);
        final ResultTransform resultTransform = new ResultTransform(2);
        final InlineExecutor executor = CameraExecutors.directExecutor();
        return FutureHelpers.transformAsync(combined, new AsyncFunctionAdapter(resultTransform), executor);
    }
    
    /**
     * Returns true as soon as one step is active; an empty step list gives false.
     */
    @Override
    public final boolean hasActiveStep() {
        final Iterator<CaptureResultListener> iterator = ((ArrayList<CaptureResultListener>) this.processor.pipelineSteps).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().hasActiveStep()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void shutdown() {
        final Iterator<CaptureResultListener> iterator = ((ArrayList<CaptureResultListener>) this.processor.pipelineSteps).iterator();
        while (iterator.hasNext()) {
            iterator.next().shutdown();
        }
    }
}
