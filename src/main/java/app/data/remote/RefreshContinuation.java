package app.data.remote;

/**
 * Resume frame for ContentRepository.getButtons, which receives this object.
 */
public final class RefreshContinuation extends O7.c_2 {

    public Object result;
    public int label;
    public final ContentRepository repository;

    public RefreshContinuation(ContentRepository contentRepository, O7.c_2 continuation2) {
        super(continuation2);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit; lower label bits stay.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getButtons(this);
    }
}
