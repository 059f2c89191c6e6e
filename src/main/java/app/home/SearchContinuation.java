/*
 * Holds the suspended state of the view model's search so it can resume after an awaited step.
 * invokeSuspend stores the result and re-enters search with this object.
 */
package app.home;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object pendingResult;
    public Object result;
    public int label;
    public final ReportViewModel viewModel;

    public SearchContinuation(ReportViewModel floodViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = floodViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, so search continues from its saved
        // state.
        this.label |= 0x80000000;
        return this.viewModel.search(null, this);
    }
}
