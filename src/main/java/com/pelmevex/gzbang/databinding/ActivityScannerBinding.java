/*
 * Inflates activity_scanner and then calls bind, which requires two ImageView buttons and a
 * ZXingScannerView below the root. The resulting object keeps final references to those views, so
 * a reinflated layout needs a new binding.
 */
package com.pelmevex.gzbang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.gzbang.R;
import com.barcodescanner.zxing.ZXingScannerView;

/**
 * Binding for the scanner screen. Its root is a FrameLayout.
 */
public final class ActivityScannerBinding implements ViewBinding
{
	
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final ImageView cancelBtn;
	
	@NonNull
	public final ImageView photoBtn;
	
	/**
	 * This is the scanner widget itself, found by id like the buttons.
	 */
	@NonNull
	public final ZXingScannerView scannerView;
	
	private ActivityScannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn, @NonNull ImageView photoBtn, @NonNull ZXingScannerView scannerView)
	{
		this.rootView = rootView;
		this.cancelBtn = cancelBtn;
		this.photoBtn = photoBtn;
		this.scannerView = scannerView;
	}
	
	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflated unattached; attachment, if requested, happens through addView, which needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.activity_scanner, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityScannerBinding bind(@NonNull View rootView)
	{
		// Each required view is looked up in turn; a missing one leaves the block with its id.
		int id;
		missingId:
		{
			id = R.id.cancel_btn;
			ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
			if (cancelBtn == null)
			{
				break missingId;
			}
			
			id = R.id.photo_btn;
			ImageView photoBtn = ViewBindings.findChildViewById(rootView, id);
			if (photoBtn == null)
			{
				break missingId;
			}
			
			id = R.id.scanner_view;
			// The lookup's generic return type is cast to ZXingScannerView at this assignment, so
			// a view with this id but a different class throws ClassCastException instead of
			// taking the null path.
			ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
			if (scannerView == null)
			{
				break missingId;
			}
			
			// The root's actual class must be FrameLayout or a subclass, otherwise the cast
			// throws.
			return new ActivityScannerBinding((FrameLayout)rootView, cancelBtn, photoBtn, scannerView);
		}
		// id still holds the value of the lookup that failed, for example R.id.photo_btn when only
		// that button is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
