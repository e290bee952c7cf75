package app.recycler;

import androidx.recyclerview.widget.l0_2;

/**
 * Declares no members of its own; subclasses get all behaviour from l0_2.
 */
public abstract class BaseItemDecoration extends l0_2 {
}
