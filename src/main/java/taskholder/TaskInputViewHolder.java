package taskholder;

import binding.TaskInputItemBinding;
import taskbase.BaseTaskViewHolder;

/** A rule step whose value is typed in; its click opens DelayedActionDialog (ItemClickListener, kind 11). */
public class TaskInputViewHolder extends BaseTaskViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final TaskInputItemBinding binding;

    public TaskInputViewHolder(TaskInputItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
