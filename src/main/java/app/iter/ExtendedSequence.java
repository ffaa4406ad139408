package app.iter;

public class ExtendedSequence extends BaseSequence {
}
