// DelegatingHandler's library kinds (not compiled): androidx.recyclerview's OrientationHelper, horizontal (kind 0)
// and vertical (kind 1), over a RecyclerView.LayoutManager (RecyclerLayoutManager) and its LayoutParams.

    public final int getEndWithMargin(View view) {
        switch (this.switching_field) {
            case 0:
                RecyclerLayoutManager layoutManager = (RecyclerLayoutManager) this.target;
                BaseLayoutParams baseLayoutParams = (BaseLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedRight(view) + baseLayoutParams.rightMargin;
            default:
                RecyclerLayoutManager layoutManager2 = (RecyclerLayoutManager) this.target;
                BaseLayoutParams baseLayoutParams2 = (BaseLayoutParams) view.getLayoutParams();
                return layoutManager2.getDecoratedBottom(view) + baseLayoutParams2.bottomMargin;
        }
    }

    public final int getStartWithMargin(View view) {
        switch (this.switching_field) {
            case 0:
                RecyclerLayoutManager layoutManager = (RecyclerLayoutManager) this.target;
                BaseLayoutParams baseLayoutParams = (BaseLayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedLeft(view) - baseLayoutParams.leftMargin;
            default:
                RecyclerLayoutManager layoutManager2 = (RecyclerLayoutManager) this.target;
                BaseLayoutParams baseLayoutParams2 = (BaseLayoutParams) view.getLayoutParams();
                return layoutManager2.getDecoratedTop(view) - baseLayoutParams2.topMargin;
        }
    }

    public final int getTotalSpace() {
        int i;
        int i2;
        switch (this.switching_field) {
            case 0:
                RecyclerLayoutManager layoutManager = (RecyclerLayoutManager) this.target;
                i = layoutManager.width;
                return (i - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight();
            default:
                RecyclerLayoutManager layoutManager2 = (RecyclerLayoutManager) this.target;
                i2 = layoutManager2.height;
                return (i2 - layoutManager2.getPaddingTop()) - layoutManager2.getPaddingBottom();
        }
    }

