package unnamed;

public interface ContentModel extends Model {
}
