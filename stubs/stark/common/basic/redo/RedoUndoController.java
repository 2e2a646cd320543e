package stark.common.basic.redo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's stark redo/undo controller (not served): a history of states with a
 * cursor; addDo drops the states past the cursor and appends, undo and redo move the cursor and hand
 * the state there to the listeners.
 */
public class RedoUndoController<T> {
    public interface IListener<T> {
        void onDoChanged();

        void onUndo(T newState);

        void onRedo(T newState);
    }

    private final List<T> states = new ArrayList<>();
    private final List<IListener<T>> listeners = new ArrayList<>();
    private int index = -1;

    public void addListener(IListener<T> listener) {
        listeners.add(listener);
    }

    public void delListener(IListener<T> listener) {
        listeners.remove(listener);
    }

    public void addDo(T state) {
        while (states.size() > index + 1) {
            states.remove(states.size() - 1);
        }
        states.add(state);
        index = states.size() - 1;
        for (IListener<T> listener : new ArrayList<>(listeners)) {
            listener.onDoChanged();
        }
    }

    public boolean canUndo() {
        return index > 0;
    }

    public boolean canRedo() {
        return index < states.size() - 1;
    }

    public void undo() {
        if (canUndo()) {
            index--;
            for (IListener<T> listener : new ArrayList<>(listeners)) {
                listener.onUndo(states.get(index));
            }
        }
    }

    public void redo() {
        if (canRedo()) {
            index++;
            for (IListener<T> listener : new ArrayList<>(listeners)) {
                listener.onRedo(states.get(index));
            }
        }
    }

    public void clear() {
        states.clear();
        index = -1;
    }
}
