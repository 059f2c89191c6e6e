package app.home;

public final class SearchContinuation extends vc.c_2 {
    public Object pendingResult;
    public Object result;
    public int label;
    public final FloodViewModel viewModel;

    public SearchContinuation(FloodViewModel floodViewModel, tc.f_2 continuation) {
        super(continuation);
        this.viewModel = floodViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the low bits, then calls search again with this
        // object and a null first argument.
        this.label |= 0x80000000;
        return this.viewModel.search(null, this);
    }
}
