// Stands in for a CameraX image-capture pipeline stage (CameraX is not on the class path).
package app.pipeline;

public class PipelineStage {
}
