// Stands in for CameraX's CaptureProcessorPipeline under the name CallbackDispatcher uses (see app.imaging.ProcessorPipeline).
package capture;

public class CaptureProcessor extends app.imaging.ProcessorPipeline {
}
