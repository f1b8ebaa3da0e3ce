package com.shehuan.nicedialog;

/**
 * Stand-in for NiceDialog's ViewConvertListener (com.shehuan.nicedialog, not served by the
 * registry): binds the views of the dialog's layout once it is inflated.
 */
public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
