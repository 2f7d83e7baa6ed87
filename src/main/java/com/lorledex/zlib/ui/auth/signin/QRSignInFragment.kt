/*
 * Runs a QR sign-in screen that asks for camera access. Once access is granted, it binds a CameraX
 * preview and an image-analysis use case whose frames go to an ML Kit QR scanner, and each decoded
 * value goes to the shared RegistrationViewModel through loginIfIdle. onViewCreated creates the
 * executor, binding and view model and draws the idle "no camera" state. Each onResume then starts
 * the preview, shows manual-settings instructions, or requests the permission, and a granted
 * request result also starts the preview. The single-thread executor made in onViewCreated runs
 * the analyzer and is shut down in onDestroyView.
 */
package com.lorledex.zlib.ui.auth.signin

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.lorledex.zlib.R
import com.lorledex.zlib.ui.auth.registration.DaggerRegistrationComponent
import com.lorledex.zlib.ui.auth.registration.RegistrationViewModel

import injection.BaseComponent
import app.ui.binding.QrScannerBinding
import logging.Logger
import spans.applySpan

import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The base component is used only to build the registration component, whose getComponent()
 * supplies the factory for the view model.
 */
class QRSignInFragment(baseComponent: BaseComponent) : Fragment() {
    private val component = DaggerRegistrationComponent.builder()
        .setBaseComponent(baseComponent)
        .build()

    /**
     * Set just before the first permission request, so a later resume after a denial shows the
     * instructions instead of asking again, even when no rationale is offered.
     */
    private var permissionRequested = false
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var binding: QrScannerBinding
    private lateinit var viewModel: RegistrationViewModel

    /**
     * True only when every entry in REQUIRED_PERMISSIONS (only CAMERA) is granted; requireContext
     * throws if the fragment is not attached.
     */
    val hasCameraPermission: Boolean
        get() = REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Switches the views to the active scanning look first, then binds the camera only once the
     * provider future completes on the main executor.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun startCameraPreview() {
        with(binding) {
            viewFinder.visibility = View.VISIBLE
            cutBackground.visibility = View.VISIBLE
            manualSettingsCameraText.visibility = View.GONE
            qrViewfinderFrame.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.qr_viewfinder_active, null)
            )
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { bindCameraUseCases(cameraProviderFuture, this) },
            ContextCompat.getMainExecutor(requireContext())
        )
        // Negative elevation puts the preview below sibling views at default elevation, so the cut
        // background and frame draw over it.
        binding.viewFinder.elevation = -2f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_signin_qr, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the analyzer thread created in onViewCreated once the view, and with it the camera
        // binding, is gone.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults is ignored; the permission is checked again directly, and only request code
        // 10 is handled.
        if (requestCode == REQUEST_CODE_PERMISSIONS && hasCameraPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) startCameraPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the camera is rebound each time; bindCameraUseCases unbinds
        // everything first, so use cases do not pile up.
        if (hasCameraPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startCameraPreview()
            }
        } else if (shouldShowRequestPermissionRationale(REQUIRED_PERMISSION) || permissionRequested) {
            with(binding) {
                viewFinder.visibility = View.GONE
                cutBackground.visibility = View.GONE
                manualSettingsCameraText.visibility = View.VISIBLE
                qrViewfinderFrame.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.qr_viewfinder,
                        null
                    )
                )
            }
        } else {
            // Trace: first resume without access sets this and opens the dialog; after a denial
            // the next resume sees the flag true and takes the branch above.
            permissionRequested = true
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding = QrScannerBinding.bind(view)

        // Uses the activity's store, so the view model is shared with other fragments of the same
        // activity; the !! throws if the fragment is detached.
        viewModel =
            ViewModelProvider(activity?.viewModelStore!!, component.getComponent())[RegistrationViewModel::class.java]

        //setting up views
        binding.manualSettingsCameraText.text =
            HtmlCompat.fromHtml(
                resources.getString(R.string.qr_code_instruction),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        // Idle state by default; onResume, which runs after this, switches to the preview when
        // access is granted.
        binding.viewFinder.isVisible = false

        binding.cutBackground.isVisible = false
        binding.manualSettingsCameraText.isVisible = true
        binding.qrViewfinderFrame.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.qr_viewfinder,
                null
            )
        )
        applySpan(resources.getString(R.string.registration_invite), QRRegistrationSpan(this), binding.textLoginInvite)
        // Works on the HTML-converted text, so it must run after that text is assigned above.
        applySpan(binding.manualSettingsCameraText.text, AppSettingsSpan(this), binding.manualSettingsCameraText)

        // whereIsQRLink
        val whereQRLink = resources.getString(R.string.qrcode_finder_help).let {
            SpannableString(it).apply {
                // Underlines the whole help string, from index 0 to its length.
                setSpan(UnderlineSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.whereIsQRLink.text = whereQRLink

        //setting up listeners
        binding.whereIsQRLink.setOnClickListener { showInfoAlert() }


        binding.mailSignInButton.setOnClickListener {
            findNavController().navigate(R.id.signinFragment)
        }

        binding.googleSignInButton.setOnClickListener(QrSignInClickListener(this, 1))

        //setting up cut background
        val cutBackground = binding.cutBackground

        // Removes itself on the first pre-draw and returns true so that draw goes ahead; it does
        // nothing else.
        cutBackground.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                cutBackground.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun showInfoAlert() {
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getString(R.string.qr_code_info))
            .setPositiveButton(getString(R.string.okay_text)) { _, _ -> }
            .show()
    }

    companion object {
        /**
         * Matched against requestCode in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        /**
         * Single-string form of the same permission, used for the rationale check.
         */
        private const val REQUIRED_PERMISSION = Manifest.permission.CAMERA

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        private fun bindCameraUseCases(
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            owner: QRSignInFragment
        ) {
            // Called from the future's listener, so the result is already available and get does
            // not block.
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            val preview: Preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(owner.binding.viewFinder.surfaceProvider)
                }

            //qr scanned via analyze function
            // Build the image analysis use case and instantiate our analyzer
            val scannerUseCase = ImageAnalysis.Builder()
                .build()

            val scanAnalyzer = ScanAnalyzer { code ->
                Logger.debug("Scanned value: $code")
                // Called for each frame in which a QR value is read, so the same code can arrive
                // many times while it stays in view.
                owner.viewModel.loginIfIdle(code)
            }

            // The single-thread executor analyzes frames one at a time, off the main thread.
            scannerUseCase.setAnalyzer(owner.cameraExecutor, scanAnalyzer)

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Binding to viewLifecycleOwner stops the camera when the view is destroyed; a failure
            // is only logged and the views stay in the active look.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    owner.viewLifecycleOwner,
                    cameraSelector,
                    preview,
                    scannerUseCase
                )
            } catch (exc: Exception) {
                Logger.error("Camera use case binding failed")
            }
        }
    }

    /**
     * With no listener, the list is empty and every frame is closed at once without scanning.
     */
    class ScanAnalyzer(listener: ((String) -> Unit)? = null) : ImageAnalysis.Analyzer {

        /**
         * The list is internal and mutable, so listeners can be added after construction.
         */
        internal val listeners = ArrayList<(String) -> Unit>().apply { listener?.let { add(it) } }

        // One scanner client serves every frame this analyzer sees.
        private val scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
        )

        @SuppressLint("UnsafeExperimentalUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Each ImageProxy must be closed, or ImageAnalysis delivers no further frames.
            if (listeners.isEmpty()) {
                imageProxy.close()
                return
            }

            imageProxy.image?.let { image ->
                val degrees = imageProxy.imageInfo.rotationDegrees
                // Passing the frame's rotation lets the scanner read the image upright.
                val inputImage = InputImage.fromMediaImage(image, degrees)

                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        listeners.forEach {
                            // invoke returns Unit, which is non-null, so the search stops at the
                            // first barcode with a raw value; for barcodes with raw values null,
                            // "A" and "B", each listener gets only "A".
                            barcodes.firstNotNullOfOrNull { info ->
                                info.rawValue?.let { codeValue -> it.invoke(codeValue) }
                            }
                        }
                    }
                    .addOnFailureListener { Logger.error("Barcode processing failed") }
                    .addOnCompleteListener {
                        // Closing here frees the frame after success or failure alike, so the next
                        // frame can be analyzed.
                        imageProxy.close()
                    }
            }
        }
    }
}
