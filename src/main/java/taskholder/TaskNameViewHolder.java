package taskholder;

import binding.TaskNameItemBinding;
import taskbase.BaseTaskViewHolder;

/** A rule step whose value is picked from a list; its click opens OperatorPickerDialog (ItemClickListener). */
public class TaskNameViewHolder extends BaseTaskViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final TaskNameItemBinding binding;

    public TaskNameViewHolder(TaskNameItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
