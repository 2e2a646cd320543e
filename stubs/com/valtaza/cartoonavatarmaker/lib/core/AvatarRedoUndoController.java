package com.valtaza.cartoonavatarmaker.lib.core;

import stark.common.basic.redo.RedoUndoController;

/** Stand-in for the maker's avatar library (not served): the maker's history of avatar states. */
public class AvatarRedoUndoController extends RedoUndoController<AvatarTemplatePart> {
}
