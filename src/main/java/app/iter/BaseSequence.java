package app.iter;

public class BaseSequence extends SequenceSupport {
}
